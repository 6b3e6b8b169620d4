/*
 * A read-only screen showing one text under its parent's title; its only command is Back, which
 * returns to the parent.
 */
package dralenix.forms;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * Shows a text.
 */
public class DisplayTextForm
    extends BaseForm
{
    public DisplayTextForm(MIDlet midlet, Display display, Displayable parent,
			   String text)
    {
	super(parent.getTitle(), midlet, display, parent, null);
	append(text);
    }
}
