/*
 * Sends requests to an HTTP server whose base address comes from the fd.server system property,
 * with a localhost fallback. call appends the request path, reads the whole body and fills the
 * given result: success when the body starts with OK, and message is everything after the first
 * line. The receipt, strike and win/loss methods build query strings and go through call;
 * searchReceipts also splits the message into a total and receipt texts.
 */
package dralenix.common;

import dralenix.objects.*;

import javax.microedition.io.*;

/*
 * The 4D server at fd.server: a status line, OK or ERR, then the message.
 */
public class FDManager
{
    static String server = System.getProperty("fd.server");

    public static ReturnResult call(String request, ReturnResult result)
	throws Exception
    {
	HttpConnection c = (HttpConnection) Connector.open(
	    (server != null ? server : "http://localhost:8040/") + request);
	// The buffer is sized from the reported content length, and readFully then waits for exactly
	// that many bytes.
	byte[] data = new byte[(int) c.getLength()];
	c.openDataInputStream().readFully(data);
	c.close();
	String answer = new String(data, "UTF-8");
	result.success = answer.startsWith("OK");
	// With no newline, indexOf gives -1, so the message becomes the whole answer, status included.
	result.message = answer.substring(answer.indexOf('\n') + 1);
	return result;
    }

    public static SearchReceiptReturnResult searchReceipts(
	String playerId, String currencyCode, String betDate,
	String drawDate, int pageNo, String betNumber, int status,
	int option, int maxRecords, String receiptNumber, String sortOrder)
	throws Exception
    {
	SearchReceiptReturnResult result = new SearchReceiptReturnResult();
	call("search?player=" + playerId + "&currency=" + currencyCode
	     + "&betdate=" + betDate + "&drawdate=" + drawDate
	     + "&page=" + pageNo + "&number=" + betNumber
	     + "&status=" + status + "&option=" + option
	     + "&max=" + maxRecords + "&receipt=" + receiptNumber
	     + "&sort=" + sortOrder, result);
	if (result.isSuccess())
	{
	    // The blocks are separated by blank lines: the first block is the total count and each
	    // later block is one receipt's text; for example, "7\n\nR1\n\nR2" gives total 7 and two
	    // receipts.
	    String[] parts = CommonHelper.Split(result.message, "\n\n");
	    result.total = Integer.parseInt(parts[0]);
	    for (int i = 1; i < parts.length; i++)
	    {
		ReceiptInfo receipt = new ReceiptInfo();
		receipt.output = parts[i];
		result.Receipts.addElement(receipt);
	    }
	}
	return result;
    }

    public static ReturnResult getWinningResults(String player,
	String drawDate, String currencyCode, String betType)
	throws Exception
    {
	return call("strike?player=" + player + "&drawdate=" + drawDate
		    + "&currency=" + currencyCode + "&type=" + betType,
		    new ReturnResult());
    }

    public static ReturnResult getMobileWinLossDetail(String currencyCode,
	String dateFrom, String dateTo) throws Exception
    {
	return call("winloss?currency=" + currencyCode + "&from=" + dateFrom
		    + "&to=" + dateTo, new ReturnResult());
    }
}
