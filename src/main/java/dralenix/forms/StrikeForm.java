/*
 * Collects a currency, a draw date preset to now and a bet type of up to two characters for the
 * selected player; OK passes this form to StrikeForm$2.
 */
package dralenix.forms;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * A player's winning bets of a draw date.
 */
public class StrikeForm
    extends BaseForm
{
    PlayerListForm plf;
    ChoiceGroup optCurrency = choice("Currency", CURRENCIES);
    DateField dateField = date("Draw Date");
    TextField txtBetType = new TextField("Bet Type", "", 2, TextField.ANY);

    public StrikeForm(MIDlet midlet, Display display, PlayerListForm plf)
    {
	super("Strike", midlet, display, plf, "OK");
	this.plf = plf;
	append(txtBetType);
    }

    void ok()
    {
	new StrikeForm$2(this).init(this, this);
    }
}
