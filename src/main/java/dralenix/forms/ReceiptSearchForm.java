/*
 * Collects a player's receipt search criteria: status, currency, bet or draw date, search mode and
 * a number field. OK hands the form and the selected status index to ReceiptSearchForm$2; formType
 * and maxRecords stay in fields.
 */
package dralenix.forms;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * A player's receipts: form type 3 shows them, others list.
 */
public class ReceiptSearchForm
    extends BaseForm
{
    PlayerListForm plf;
    int formType;
    int maxRecords = 3;
    ChoiceGroup optStatus = choice("Status",
	new String[] {"Pending", "Open", "Closed"});
    ChoiceGroup optCurrency = choice("Currency", CURRENCIES);
    ChoiceGroup optDateType = choice("Date",
	new String[] {"Bet Date", "Draw Date"});
    DateField dateField = date(null);
    ChoiceGroup optSearchType = choice("Search By",
	new String[] {"Page No", "Latest Receipt", "Receipt Number",
		      "One-Page Display"});
    /**
     * Holds up to ten digits. It is appended last because the field initialisers append their
     * items before the constructor body runs.
     */
    TextField searchField = new TextField("No", "", 10, TextField.NUMERIC);

    public ReceiptSearchForm(MIDlet midlet, Display display,
			     PlayerListForm plf, int formType)
    {
	super("Receipts", midlet, display, plf, "OK");
	this.plf = plf;
	this.formType = formType;
	append(searchField);
    }

    void ok()
    {
	new ReceiptSearchForm$2(this).init(this, this,
					   optStatus.getSelectedIndex());
    }
}
