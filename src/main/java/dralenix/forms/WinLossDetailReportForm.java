/*
 * Collects a currency and a from/to date range, both preset to now; OK passes this form to
 * WinLossDetailReportForm$1.
 */
package dralenix.forms;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * The agent's win/loss over draw dates.
 */
public class WinLossDetailReportForm
    extends BaseForm
{
    ChoiceGroup optCurrency = choice("Currency", CURRENCIES);
    DateField dateFieldFrom = date("Date From");
    DateField dateFieldTo = date("Date To");

    public WinLossDetailReportForm(MIDlet midlet, Display display,
				   Displayable parent)
    {
	super("Win/Loss Detail", midlet, display, parent, "OK");
    }

    void ok()
    {
	new WinLossDetailReportForm$1(this).init(this, this);
    }
}
