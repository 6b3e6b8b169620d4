/*
 * Fetches winning results for the owning StrikeForm's selected player on a background thread and
 * shows them as text. init stores the two forms and starts the thread; run reads the bet type,
 * currency and draw date controls, calls FDManager.getWinningResults, rewrites the message line by
 * line and opens a DisplayTextForm. Failed results go to CommonHelper.handleError, and exceptions
 * to an error alert over errorForm.
 */
package dralenix.forms;

import dralenix.common.CommonHelper;
import dralenix.common.FDManager;
import dralenix.objects.ReturnResult;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

/*
 * This thread fetches and displays winning results.
 */
class StrikeForm$2
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;
    int status;

    private final StrikeForm this$0;

    StrikeForm$2(StrikeForm sf)
    {
	this.this$0 = sf;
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
	    //Get user input
	    String currencyCode = "";
	    String betType = this$0.txtBetType.getString();
	    // Currency index 0 sends an empty code.
	    if (this$0.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = this$0.optCurrency
		    .getString(this$0.optCurrency.getSelectedIndex());
	    }
	    //Get draw date
	    String drawdate = CommonHelper
		.getDateString(this$0.dateField.getDate());
	    ReturnResult result = FDManager
		.getWinningResults(this$0.plf.selectedPlayer.name, drawdate, currencyCode, betType);
	    //Step 2: Stop waiting display
	    CommonHelper.stopLoadingAnimation();
	    //Step 3: Display winning results.
	    if (result.isSuccess())
	    {
		//Replace the 4A-4E line prefixes with SA-SE
		StringBuffer strike = new StringBuffer();
		// Each line is matched on its first two characters only, and just that prefix is swapped,
		// so 4A123 becomes SA123 while other lines are copied unchanged.
		String[] es = CommonHelper.Split(result.message,
		                                 "\n");
		for (int i = 0; i < es.length; i++)
		{
			String temp = es[i];
			if(temp.startsWith("4A"))
			{
			    strike.append("SA").append(temp.substring(2));
			}
			else if(temp.startsWith("4B"))
			{
			    strike.append("SB").append(temp.substring(2));
			}
			else if(temp.startsWith("4C"))
			{
			    strike.append("SC").append(temp.substring(2));
			}
			else if(temp.startsWith("4D"))
			{
			    strike.append("SD").append(temp.substring(2));
			}
			else if(temp.startsWith("4E"))
			{
			    strike.append("SE").append(temp.substring(2));
			}
		        else
		        {
		            strike.append(temp);
		        }
		        // Every line, the last one included, is followed by a newline, so the text ends
		        // with one.
		        strike.append("\n");
		    }
		//Display Strike.
		DisplayTextForm dtf = new DisplayTextForm(this$0.midlet,	this$0.display,	successForm,strike.toString());
		dtf.init();
	    }
	    else
	    {
		CommonHelper.handleError(this$0.midlet,this$0.display, this$0.parent, result);
	    }
	}
	catch  (Exception ex)
	{
	    CommonHelper.displayAlert(this$0.display, ex.toString(), AlertType.ERROR,errorForm);
	}
    }
}
