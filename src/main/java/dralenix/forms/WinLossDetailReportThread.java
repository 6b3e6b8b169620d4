package dralenix.forms;

import dralenix.common.CommonHelper;
import dralenix.common.FDManager;
import dralenix.objects.ReturnResult;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

/*
 * This thread loads and displays the win/loss detail report.
 */
class WinLossDetailReportThread
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;
    private final WinLossDetailReportForm form;

    WinLossDetailReportThread(WinLossDetailReportForm wldrf)
    {
	this.form = wldrf;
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
	    CommonHelper.displayLoading(form.display);
	    CommonHelper.startLoadingAnimation();
	    //Fill parameters
	    String currencyCode = "";
	    if (form.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = form.optCurrency
		    .getString(form.optCurrency.getSelectedIndex());
	    }
	    String dateFrom = "";
	    //Get Date From
	    dateFrom = CommonHelper.getDateString(form.dateFieldFrom.getDate());
	                //Get Date To
	    String dateTo = "";
	    dateTo = CommonHelper.getDateString(form.dateFieldTo.getDate());
	    ReturnResult result = FDManager.getMobileWinLossDetail(currencyCode,dateFrom, dateTo);
	    //Step 2: Stop waiting display
	    CommonHelper.stopLoadingAnimation();
	    //Step 3: Display detail report.
	    if (result.isSuccess())
	    {
		DisplayTextForm txtForm = new DisplayTextForm(form.midlet, form.display, successForm,result.message);
		txtForm.init();
            }
            else
            {
                CommonHelper.handleError(form.midlet,form.display, form.parent, result);
            }
        }
        catch (Exception ex)
        {
            CommonHelper.displayAlert(form.display, ex.toString(),AlertType.ERROR, errorForm);
        }
    }
}
