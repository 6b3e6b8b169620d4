/*
 * A server answer: the success flag and the message text after the status line.
 */
package dralenix.objects;

/*
 * A server's answer.
 */
public class ReturnResult
{
    public boolean success;
    public String message;

    public boolean isSuccess()
    {
	return success;
    }
}
