package dralenix.forms;

import dralenix.common.CommonHelper;
import dralenix.common.FDManager;
import dralenix.objects.ReturnResult;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

/*
 * This thread fetches and displays winning results.
 */
class StrikeThread
    extends Thread
{
    Displayable errorForm;
    Displayable successForm;

    private final StrikeForm form;

    StrikeThread(StrikeForm sf)
    {
	this.form = sf;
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
	    //Get user input
	    String currencyCode = "";
	    String betType = form.txtBetType.getString();
	    if (form.optCurrency.getSelectedIndex() > 0)
	    {
		currencyCode = form.optCurrency
		    .getString(form.optCurrency.getSelectedIndex());
	    }
	    //Get draw date
	    String drawdate = CommonHelper
		.getDateString(form.dateField.getDate());
	    ReturnResult result = FDManager
		.getWinningResults(form.plf.selectedPlayer.name, drawdate, currencyCode, betType);
	    //Step 2: Stop waiting display
	    CommonHelper.stopLoadingAnimation();
	    //Step 3: Display winning results.
	    if (result.isSuccess())
	    {
		//Replace the 4A-4E line prefixes with SA-SE
		StringBuffer strike = new StringBuffer();
		String[] lines = CommonHelper.Split(result.message,
		                                 "\n");
		for (int i = 0; i < lines.length; i++)
		{
			String line = lines[i];
			if(line.startsWith("4A"))
			{
			    strike.append("SA").append(line.substring(2));
			}
			else if(line.startsWith("4B"))
			{
			    strike.append("SB").append(line.substring(2));
			}
			else if(line.startsWith("4C"))
			{
			    strike.append("SC").append(line.substring(2));
			}
			else if(line.startsWith("4D"))
			{
			    strike.append("SD").append(line.substring(2));
			}
			else if(line.startsWith("4E"))
			{
			    strike.append("SE").append(line.substring(2));
			}
		        else
		        {
		            strike.append(line);
		        }
		        strike.append("\n");
		    }
		//Display Strike.
		DisplayTextForm dtf = new DisplayTextForm(form.midlet,	form.display,	successForm,strike.toString());
		dtf.init();
	    }
	    else
	    {
		CommonHelper.handleError(form.midlet,form.display, form.parent, result);
	    }
	}
	catch  (Exception ex)
	{
	    CommonHelper.displayAlert(form.display, ex.toString(), AlertType.ERROR,errorForm);
	}
    }
}
