package dralenix.forms;

import dralenix.common.CommonHelper;
import dralenix.common.FDManager;
import dralenix.common.Logger;
import dralenix.objects.ReceiptInfo;
import dralenix.objects.SearchReceiptReturnResult;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

/*
 * This thread handles searching receipts.
 */
class ReceiptSearchThread
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;
    int status;

    private final ReceiptSearchForm form;

    ReceiptSearchThread(ReceiptSearchForm rsf)
    {
	this.form = rsf;
    }

    public Thread init(Displayable _parent, Displayable successForm,
		       int _status)
    {
	errorForm = _parent;
	this.successForm = successForm;
	status = _status;
	this.start();
	return this;
    }

    public void run()
    {
	try
	{
	    //Step 1: Display waiting page.
	    CommonHelper.displayLoading(form.display);
	    CommonHelper.startLoadingAnimation();
	    //Get selected agent
	    String playerId = form.plf.selectedPlayer.name;
	    //Fill other parameters
	    String currencyCode = "";
	    if (form.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = form.optCurrency
		    .getString(form.optCurrency.getSelectedIndex());
	    }
	    String betDate = "";
	    String drawdate = "";
	    if (form.optDateType.getSelectedIndex() == 0)
	    {
		betDate = CommonHelper
		    .getDateString(form.dateField.getDate());
	    }
	    else
	    {
		drawdate = CommonHelper
		    .getDateString(form.dateField.getDate());
	    }
	    int maxNumberofRecords = form.maxRecords;
	    int pageNo = 1;
	    String betNumber = "";
	    boolean displayAllInOnePage = false;
	    int onepagePagedSize = 20;
	    String receiptNumber = "";
	    String sortOrder = "ASC";
	    if ((status == 0) || (status == 1))
	    {
		//If it is pending or open, we allow to search by more options
		switch (form.optSearchType.getSelectedIndex())
		{
		case 0:
                    String strPageNo = form.searchField.getString();
                    if (strPageNo != null && strPageNo.length() > 0)
                    {
                        pageNo = Integer.parseInt(strPageNo);
                    }
		    break;
		case 1:
		    //Latest receipt only
		    maxNumberofRecords = 1;
                    //Also sort order is changed to Descending.
                    sortOrder = "DESC";
		    break;
                case 2://Receipt Number
                    receiptNumber = form.searchField.getString();
                    break;
		case 3:
		    //One-Page Display
		    displayAllInOnePage = true;
		    maxNumberofRecords = onepagePagedSize;
		    break;
		}
	    }
	    SearchReceiptReturnResult result = FDManager.searchReceipts(
	                                playerId,
	                                currencyCode,
	                                betDate,
	                                drawdate,
	                                pageNo,
	                                betNumber,
	                                status,
	                                0,
	                                maxNumberofRecords,
	                                receiptNumber, sortOrder);
	    //Step 2: Stop waiting display
	    CommonHelper.stopLoadingAnimation();
	    //Step 3: Display data
                if(result.isSuccess())
	    {
	        if(form.formType == 3)
	        {
	            if(result.Receipts.size()>1)
	            {
	                Vector array = result.Receipts;
	                int count = array.size()/2;
	                for(int i=0;i<count;i++)
	                {
	                    Object temp = array.elementAt(i);
	                    Object temp2 = array.elementAt(array.size()-i-1);
	                    array.setElementAt(temp2,i);
	                    array.setElementAt(temp,array.size()-i-1);
	                }
	                result.Receipts = array;
	            }

	            if (result.total == 1)
	            {
	                //If only one receipt, display the receipt details
		        ReceiptForm drf = new ReceiptForm(form.midlet,form.display,successForm,result.Receipts,1,"",false);
		        drf.init();
		    }
		    else
		    {
		        if (displayAllInOnePage)
		        {
			    //Get a string to display all receipts in one page.
			    String firstPageContent = PagedWithBulk.getReceiptsText(result);
                            Logger.LogVerbose("Hello 1");
			    PagedDisplayTextForm txtForm = new PagedDisplayTextForm(
			        form.midlet, form.display, successForm,
				firstPageContent, !displayAllInOnePage,
				new ReceiptPageLoader(this)
					.init(result, playerId, currencyCode,
					betDate, drawdate, betNumber,
					status, pageNo,
					maxNumberofRecords), result.Receipts);
			    txtForm.init();
			}
		        else
		        {
		            //Get the string for first page
			    String firstPageContent = "";
		            if (result != null && result.Receipts != null && result.Receipts.size() > 0)
		            {
		                firstPageContent = ((ReceiptInfo)result.Receipts
		                                    .elementAt(0)).output;
		            }

		            //Display the page.
		            PagedDisplayTextForm txtForm = new PagedDisplayTextForm(
		                form.midlet, form.display, successForm,
                                firstPageContent, !displayAllInOnePage,
                                new SamePageSizeLoader(this)
                                    .init(result, playerId, currencyCode,
                                    betDate, drawdate, betNumber,
                                    status, pageNo), result.Receipts);
                            txtForm.init();
                        }
                    }
                }
                else
                {
                    //Display list of receipts
                    ReceiptListForm rlf = new ReceiptListForm(
                        form.midlet,form.display,successForm,successForm.getTitle(),form.formType);
                    rlf.init(result.Receipts);
                }
            }
            else
            {
                CommonHelper.handleError(form.midlet, form.display,
                    form.parent, result);
            }
        }
        catch (Exception ex)
	{
	    ex.printStackTrace();
	    CommonHelper.displayAlert(form.display, ex.toString(),
		AlertType.ERROR, errorForm);
	}
    }
}
