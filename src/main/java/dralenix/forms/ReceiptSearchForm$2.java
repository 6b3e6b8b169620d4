/*
 * Runs a receipt search off the UI thread: init stores the error form, success form and status,
 * then starts the thread, and run reads the owning ReceiptSearchForm's controls, calls
 * FDManager.searchReceipts and opens a screen chosen by the form type and the result count. A
 * loading screen is shown before the request, and its animation is stopped once the request
 * returns. A failed result goes to CommonHelper.handleError with the owner's parent form, while
 * any exception, such as a non-numeric page number, raises an error alert that returns to
 * errorForm.
 */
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
class ReceiptSearchForm$2
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;
    /**
     * Receipt status sent with the search; only the values 0 and 1 unlock the search-type choices
     * below.
     */
    int status;

    private final ReceiptSearchForm this$0;

    ReceiptSearchForm$2(ReceiptSearchForm rsf)
    {
	this.this$0 = rsf;
    }

    /**
     * The fields are assigned before start so that run sees them; calling init twice on the same
     * object throws, since a Thread can be started only once.
     */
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
	    CommonHelper.displayLoading(this$0.display);
	    CommonHelper.startLoadingAnimation();
	    //Get selected agent
	    String playerId = this$0.plf.selectedPlayer.name;
	    //Fill other parameters
	    String currencyCode = "";
	    // Index 0 of the currency choice leaves the code empty, so no currency filter is sent.
	    if (this$0.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = this$0.optCurrency
		    .getString(this$0.optCurrency.getSelectedIndex());
	    }
	    String betDate = "";
	    String drawdate = "";
	    // Only one of the two dates is filled, both from the same date field: index 0 makes it a
	    // bet date and any other index a draw date, while the other stays empty.
	    if (this$0.optDateType.getSelectedIndex() == 0)
	    {
		betDate = CommonHelper
		    .getDateString(this$0.dateField.getDate());
	    }
	    else
	    {
		drawdate = CommonHelper
		    .getDateString(this$0.dateField.getDate());
	    }
	    int maxNumberofRecords = this$0.maxRecords;
	    int pageNo = 1;
	    String betNumber = "";
	    boolean displayAllInOnePage = false;
	    int onepagePagedSize = 20;
	    String receiptNumber = "";
	    String sortOrder = "ASC";
	    // For any other status the request keeps page 1, the owner's maxRecords and ascending
	    // order.
	    if ((status == 0) || (status == 1))
	    {
		//If it is pending or open, we allow to search by more options
		switch (this$0.optSearchType.getSelectedIndex())
		{
		case 0:
                    String strPageNo = this$0.searchField.getString();
                    if (strPageNo != null && strPageNo.length() > 0)
                    {
                        // A non-numeric entry throws NumberFormatException, which the catch below
                        // turns into an error alert; an empty field keeps page 1.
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
                    receiptNumber = this$0.searchField.getString();
                    break;
		case 3:
		    //One-Page Display
		    displayAllInOnePage = true;
		    // One-page mode asks for up to 20 records in one request instead of maxRecords.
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
	        if(this$0.formType == 3)
	        {
	            // Reverses the receipt vector in place by swapping mirrored pairs: with 5 receipts
	            // count is 2, so index 0 swaps with 4 and 1 with 3, while index 2 stays put.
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

	            // This test uses the total reported with the result, not the size of the receipt
	            // vector.
	            if (result.total == 1)
	            {
	                //If only one receipt, display the receipt details
		        ReceiptForm drf = new ReceiptForm(this$0.midlet,this$0.display,successForm,result.Receipts,1,"",false);
		        drf.init();
		    }
		    else
		    {
		        if (displayAllInOnePage)
		        {
			    //Get a string to display all receipts in one page.
			    String firstPageContent = PagedWithBulk.getReceiptsText(result);
                            Logger.LogVerbose("Hello 1");
			    // The paging flag passed here is false in this branch, and the
			    // ReceiptSearchForm$2$1 helper receives the search parameters, including the
			    // record limit of 20.
			    PagedDisplayTextForm txtForm = new PagedDisplayTextForm(
			        this$0.midlet, this$0.display, successForm,
				firstPageContent, !displayAllInOnePage,
				new ReceiptSearchForm$2$1(this)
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
		            // With no receipts the first page is an empty string rather than an error.
		            if (result != null && result.Receipts != null && result.Receipts.size() > 0)
		            {
		                firstPageContent = ((ReceiptInfo)result.Receipts
		                                    .elementAt(0)).output;
		            }

		            //Display the page.
		            PagedDisplayTextForm txtForm = new PagedDisplayTextForm(
		                this$0.midlet, this$0.display, successForm,
                                firstPageContent, !displayAllInOnePage,
                                new ReceiptSearchForm$2$2(this)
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
                        this$0.midlet,this$0.display,successForm,successForm.getTitle(),this$0.formType);
                    rlf.init(result.Receipts);
                }
            }
            else
            {
                // Failures reported in the result return through the owner's parent, not
                // errorForm.
                CommonHelper.handleError(this$0.midlet, this$0.display,
                    this$0.parent, result);
            }
        }
        catch (Exception ex)
	{
	    ex.printStackTrace();
	    CommonHelper.displayAlert(this$0.display, ex.toString(),
		AlertType.ERROR, errorForm);
	}
    }
}
