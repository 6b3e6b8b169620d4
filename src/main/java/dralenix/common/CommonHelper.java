/*
 * Static helpers the forms share. The loading gauge lives in one static field, so displayLoading
 * must run before either animation method, or they hit a null gauge.
 */
package dralenix.common;

import dralenix.objects.*;

import java.util.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * Helpers that the forms share.
 */
public class CommonHelper
{
    static Gauge gauge;

    public static void displayLoading(Display display)
    {
	gauge = new Gauge(null, false, Gauge.INDEFINITE, Gauge.CONTINUOUS_IDLE);
	display.setCurrent(new Form("Loading", new Item[] {gauge}));
    }

    public static void startLoadingAnimation()
    {
	gauge.setValue(Gauge.CONTINUOUS_RUNNING);
    }

    public static void stopLoadingAnimation()
    {
	gauge.setValue(Gauge.CONTINUOUS_IDLE);
    }

    //yyyyMMdd
    public static String getDateString(Date date)
    {
	Calendar c = Calendar.getInstance();
	c.setTime(date);
	// Packs year Y, zero-based month M and day D as Y*10000 + (M+1)*100 + D; for example, month
	// index 0 and day 5 end the string in 0105, giving eight digits for a four-digit year.
	return "" + (c.get(Calendar.YEAR) * 10000
		     + (c.get(Calendar.MONTH) + 1) * 100
		     + c.get(Calendar.DAY_OF_MONTH));
    }

    public static void handleError(MIDlet midlet, Display display,
				   Displayable next, ReturnResult result)
    {
	// Only the result's message is shown, as an error alert; after it the display moves to next.
	displayAlert(display, result.message, AlertType.ERROR, next);
    }

    public static void displayAlert(Display display, String message,
				    AlertType type, Displayable next)
    {
	display.setCurrent(new Alert(null, message, null, type), next);
    }

    public static String[] Split(String text, String separator)
    {
	Vector parts = new Vector();
	int start = 0;
	// Cuts at every occurrence of separator; for example, "a\n\nb\n\n" split on "\n\n" gives "a",
	// "b" and a trailing empty string, and text without the separator gives one element.
	for (int end; (end = text.indexOf(separator, start)) >= 0;
	     start = end + separator.length())
	{
	    parts.addElement(text.substring(start, end));
	}
	parts.addElement(text.substring(start));
	String[] result = new String[parts.size()];
	parts.copyInto(result);
	return result;
    }
}
