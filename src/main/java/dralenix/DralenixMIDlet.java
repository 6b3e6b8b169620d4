/*
 * Starting the app builds the player list, which fetches player names from the server and shows
 * itself; pausing and destroying do nothing.
 */
package dralenix;

import dralenix.forms.PlayerListForm;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.*;

/*
 * The MIDlet: it opens the player list.
 */
public class DralenixMIDlet
    extends MIDlet
{
    protected void startApp()
    {
	new PlayerListForm(this, Display.getDisplay(this)).init();
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
