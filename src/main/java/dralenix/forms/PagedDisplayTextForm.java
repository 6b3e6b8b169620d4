/*
 * Shows search results with a Next command. In paged mode each Next shows the next receipt of the
 * current page. When that page is used up, or when not paged, Next asks the loader for the
 * following page and shows its first receipt, or the whole page as one text.
 */
package dralenix.forms;

import dralenix.common.*;
import dralenix.objects.*;

import java.util.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * Found receipts, one a screen or a page in one text.
 */
public class PagedDisplayTextForm
    extends BaseForm
{
    StringItem text;
    boolean paged;
    ReceiptSearchForm$2$1 loader;
    Vector receipts;
    int shown;

    public PagedDisplayTextForm(MIDlet midlet, Display display,
				Displayable parent, String text, boolean paged,
				ReceiptSearchForm$2$1 loader, Vector receipts)
    {
	super(parent.getTitle(), midlet, display, parent, "Next");
	append(this.text = new StringItem(null, text));
	this.paged = paged;
	this.loader = loader;
	this.receipts = receipts;
    }

    void ok()
    {
	try
	{
	    // shown advances only in paged mode; with three receipts, Next moves to 1 and then 2, and
	    // the third press reaches 3 and fetches a new page.
	    if (paged && ++shown < receipts.size())
	    {
		text.setText(((ReceiptInfo) receipts.elementAt(shown)).output);
		return;
	    }
	    SearchReceiptReturnResult result = loader.next();
	    if (!result.isSuccess())
	    {
		// On a server error the alert leads back to the search form, not to this screen.
		CommonHelper.handleError(midlet, display, parent, result);
		return;
	    }
	    receipts = result.Receipts;
	    shown = 0;
	    text.setText(receipts.size() == 0 ? "No more receipts."
			 : paged ? ((ReceiptInfo) receipts.elementAt(0)).output
			 : PagedWithBulk.getReceiptsText(result));
	}
	catch (Exception ex)
	{
	    CommonHelper.displayAlert(display, ex.toString(), AlertType.ERROR,
				      this);
	}
    }
}
