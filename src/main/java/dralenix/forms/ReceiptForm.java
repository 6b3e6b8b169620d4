/*
 * Shows the stored text of receipt n, counted from 1, from the given vector in a read-only screen
 * with Back.
 */
package dralenix.forms;

import dralenix.objects.*;

import java.util.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * Shows receipt n (from 1).
 */
public class ReceiptForm
    extends DisplayTextForm
{
    public ReceiptForm(MIDlet midlet, Display display, Displayable parent,
		       Vector receipts, int n, String message, boolean b)
    {
	super(midlet, display, parent,
	      ((ReceiptInfo) receipts.elementAt(n - 1)).output);
    }
}
