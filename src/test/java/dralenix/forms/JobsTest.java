/*
 * End-to-end checks: a Python script from stubs runs as the HTTP server, the MIDlet starts in a
 * headless emulator, and each test drives forms through their commands. act waits until the screen
 * changes and the loading form is gone. All tests share the player list captured at startup, and
 * with it the running MIDlet and server.
 */
package dralenix.forms;

import static org.junit.Assert.*;

import java.util.Date;

import javax.microedition.lcdui.*;

import org.junit.*;

/*
 * The jobs, from the MIDlet's start, against the stand-in.
 */
public class JobsTest
{
    static Process server;
    static Display display;
    static PlayerListForm plf;

    @BeforeClass
    public static void start() throws Exception
    {
	server = new ProcessBuilder("python3", "stubs/server.py").start();
	// Gives the server process time to start listening before the MIDlet's first request.
	Thread.sleep(2000);
	org.microemu.app.Headless.main(new String[] {"--appclassloader",
		"system", "dralenix.DralenixMIDlet"});
	display = Display
	    .getDisplay(org.microemu.MIDletBridge.getCurrentMIDlet());
	// With no listener, act only waits for the player list that startApp fetched to become
	// current.
	plf = (PlayerListForm) act(null, null);
    }

    @AfterClass
    public static void stop()
    {
	server.destroy();
    }

    static Displayable act(CommandListener on, Command c) throws Exception
    {
	Displayable old = display.getCurrent();
	if (on != null)
	{
	    on.commandAction(c, null);
	}
	// Polls every 100 ms up to 50 times, about five seconds, until the screen differs from the one
	// before and is not titled Loading; after that it returns whatever is current.
	for (int i = 0; i < 50 && (display.getCurrent() == old
		|| "Loading".equals(display.getCurrent().getTitle())); i++)
	{
	    Thread.sleep(100);
	}
	return display.getCurrent();
    }

    static String text(Displayable form)
    {
	// Expects the form's first item to be a StringItem, as in the text-display forms.
	return ((StringItem) ((Form) form).get(0)).getText();
    }

    @Test
    public void startListsThePlayers()
    {
	assertEquals("BOB", plf.getString(1));
    }

    @Test
    public void searchShowsReceiptsAndTheNextPage() throws Exception
    {
	ReceiptSearchForm search = (ReceiptSearchForm) act(plf,
	    plf.cmdReceipts);
	search.optStatus.setSelectedIndex(1, true);
	search.dateField.setDate(new Date(126, 11, 15));
	BaseForm form = (BaseForm) act(search, search.command);
	// Calling ok directly runs the result screen's Next logic synchronously, without going through
	// act.
	form.ok();
	form.ok();
	form.ok();
	assertTrue(text(form).startsWith("Receipt 1004"));
	search.optSearchType.setSelectedIndex(3, true);
	assertTrue(text(act(search, search.command)).contains("1004"));
	search.formType = 1;
	form = (BaseForm) act(search, search.command);
	assertTrue(text(act(form, form.command)).contains("1001"));
    }

    @Test
    public void strikeShowsWinningBetsAsSA() throws Exception
    {
	StrikeForm form = (StrikeForm) act(plf, plf.cmdStrike);
	form.dateField.setDate(new Date(126, 11, 13));
	form.txtBetType.setString("4A");
	assertEquals("SA 4321 MYR Win 5000\n", text(act(form, form.command)));
    }

    @Test
    public void winLossShowsTheTotalOrTheServersError() throws Exception
    {
	WinLossDetailReportForm form = (WinLossDetailReportForm) act(plf,
	    plf.cmdWinLoss);
	form.dateFieldFrom.setDate(new Date(126, 11, 13));
	form.dateFieldTo.setDate(new Date(126, 11, 13));
	assertTrue(text(act(form, form.command)).endsWith("\nTotal 5796"));
	form.dateFieldFrom.setDate(new Date(126, 11, 20));
	assertEquals("Date From is after Date To",
		     ((Alert) act(form, form.command)).getString());
    }
}
