/*
 * Lists receipts by the first line of each text in an exclusive choice; View opens the chosen one
 * on its own screen. Call init(Vector) rather than init() so the receipts are stored before ok
 * needs them.
 */
package dralenix.forms;

import dralenix.common.*;
import dralenix.objects.*;

import java.util.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * Lists receipts; View shows the one chosen.
 */
public class ReceiptListForm
    extends BaseForm
{
    Vector receipts;
    ChoiceGroup list = new ChoiceGroup(null, Choice.EXCLUSIVE);

    public ReceiptListForm(MIDlet midlet, Display display, Displayable parent,
			   String title, int formType)
    {
	super(title, midlet, display, parent, "View");
	append(list);
    }

    public void init(Vector receipts)
    {
	this.receipts = receipts;
	for (int i = 0; i < receipts.size(); i++)
	{
	    list.append(CommonHelper.Split(((ReceiptInfo) receipts
		.elementAt(i)).output, "\n")[0], null);
	}
	init();
    }

    void ok()
    {
	// List index 0 becomes receipt number 1, matching the one-based n of ReceiptForm.
	new ReceiptForm(midlet, display, this, receipts,
			list.getSelectedIndex() + 1, "", false).init();
    }
}
