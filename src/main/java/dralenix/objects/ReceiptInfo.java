package dralenix.objects;

/*
 * A receipt as the server prints it.
 */
public class ReceiptInfo
{
    public String output;
}
