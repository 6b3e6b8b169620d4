package dralenix.forms;

import dralenix.objects.*;

/*
 * A page of receipts in one text.
 */
public class PagedWithBulk
{
    public static String getReceiptsText(SearchReceiptReturnResult result)
    {
	String text = "";
	for (int i = 0; i < result.Receipts.size(); i++)
	{
	    text += ((ReceiptInfo) result.Receipts.elementAt(i)).output + "\n\n";
	}
	return text;
    }
}
