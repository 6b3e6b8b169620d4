package dralenix.common;

/*
 * Traces to the console.
 */
public class Logger
{
    public static void LogVerbose(String message)
    {
	System.out.println(message);
    }
}
