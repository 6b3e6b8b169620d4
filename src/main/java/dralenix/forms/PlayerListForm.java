/*
 * The first screen: an implicit list of player names, one per line of the players answer, with
 * four commands. Any command stores the highlighted name as selectedPlayer, then opens the
 * win/loss, strike or receipt search form. Receipts and Receipt List open the same search form,
 * with form type 3 or 1.
 */
package dralenix.forms;

import dralenix.common.*;
import dralenix.objects.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * The agent's players and their forms.
 */
public class PlayerListForm
    extends List
    implements CommandListener
{
    MIDlet midlet;
    Display display;
    public PlayerInfo selectedPlayer;
    Command cmdReceipts = command("Receipts");
    Command cmdReceiptList = command("Receipt List");
    Command cmdStrike = command("Strike");
    Command cmdWinLoss = command("Win/Loss");

    public PlayerListForm(MIDlet midlet, Display display)
    {
	super("Players", List.IMPLICIT);
	this.midlet = midlet;
	this.display = display;
	setCommandListener(this);
    }

    Command command(String label)
    {
	Command c = new Command(label, Command.SCREEN, 1);
	addCommand(c);
	return c;
    }

    public void init()
    {
	try
	{
	    ReturnResult result = FDManager.call("players", new ReturnResult());
	    if (result.isSuccess())
	    {
		String[] names = CommonHelper.Split(result.message, "\n");
		for (int i = 0; i < names.length; i++)
		{
		    append(names[i], null);
		}
		// The list becomes current only after a successful load; on failure the error alert names
		// this list as the next screen.
		display.setCurrent(this);
	    }
	    else
	    {
		CommonHelper.handleError(midlet, display, this, result);
	    }
	}
	catch (Exception ex)
	{
	    CommonHelper.displayAlert(display, ex.toString(), AlertType.ERROR,
				      this);
	}
    }

    public void commandAction(Command c, Displayable d)
    {
	selectedPlayer = new PlayerInfo();
	selectedPlayer.name = getString(getSelectedIndex());
	if (c == cmdWinLoss)
	{
	    new WinLossDetailReportForm(midlet, display, this).init();
	}
	else if (c == cmdStrike)
	{
	    new StrikeForm(midlet, display, this).init();
	}
	else
	{
	    // Every other command ends here, including the implicit list's select command, which gets
	    // type 3 like Receipts.
	    new ReceiptSearchForm(midlet, display, this,
				  c == cmdReceiptList ? 1 : 3).init();
	}
    }
}
