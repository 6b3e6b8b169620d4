/*
 * Loads a win/loss detail report on a background thread once init has stored the forms and started
 * it. run reads the currency choice and the from and to date fields of the owning
 * WinLossDetailReportForm, calls FDManager.getMobileWinLossDetail and shows the returned message
 * in a DisplayTextForm; failed results go to CommonHelper.handleError and exceptions to an error
 * alert over errorForm.
 */
package dralenix.forms;

import dralenix.common.CommonHelper;
import dralenix.common.FDManager;
import dralenix.objects.ReturnResult;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

/*
 * This thread loads and displays the win/loss detail report.
 */
class WinLossDetailReportForm$1
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;
    private final WinLossDetailReportForm this$0;

    WinLossDetailReportForm$1(WinLossDetailReportForm wldrf)
    {
	this.this$0 = wldrf;
    }

    public Thread init(Displayable _parent, Displayable successForm)
    {
	errorForm = _parent;
	this.successForm = successForm;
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
	    //Fill parameters
	    String currencyCode = "";
	    // Index 0 of the currency choice sends an empty code.
	    if (this$0.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = this$0.optCurrency
		    .getString(this$0.optCurrency.getSelectedIndex());
	    }
	    String dateFrom = "";
	    //Get Date From
	    dateFrom = CommonHelper.getDateString(this$0.dateFieldFrom.getDate());
	                //Get Date To
	    String dateTo = "";
	    dateTo = CommonHelper.getDateString(this$0.dateFieldTo.getDate());
	    // No player name is sent here, only the currency and the date range.
	    ReturnResult result = FDManager.getMobileWinLossDetail(currencyCode,dateFrom, dateTo);
	    //Step 2: Stop waiting display
	    CommonHelper.stopLoadingAnimation();
	    //Step 3: Display detail report.
	    if (result.isSuccess())
	    {
		DisplayTextForm txtForm = new DisplayTextForm(this$0.midlet, this$0.display, successForm,result.message);
		txtForm.init();
            }
            else
            {
                // A failed result returns through the owner's parent rather than errorForm.
                CommonHelper.handleError(this$0.midlet,this$0.display, this$0.parent, result);
            }
        }
        catch (Exception ex)
        {
            CommonHelper.displayAlert(this$0.display, ex.toString(),AlertType.ERROR, errorForm);
        }
    }
}
