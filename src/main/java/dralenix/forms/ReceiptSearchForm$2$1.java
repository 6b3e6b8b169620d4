/*
 * Remembers a receipt search's parameters so each next call fetches the following page, sorted
 * ascending, with option 0 and no receipt number. init stores the parameters and returns this for
 * chaining; its result argument is not kept.
 */
package dralenix.forms;

import dralenix.common.*;
import dralenix.objects.*;

/*
 * Keeps a receipt search and loads its next page.
 */
class ReceiptSearchForm$2$1
{
    String playerId, currencyCode, betDate, drawDate, betNumber;
    int status, pageNo, maxNumberofRecords;

    ReceiptSearchForm$2$1(ReceiptSearchForm$2 search)
    {
    }

    public ReceiptSearchForm$2$1 init(SearchReceiptReturnResult result,
	String playerId, String currencyCode, String betDate,
	String drawDate, String betNumber, int status, int pageNo,
	int maxNumberofRecords)
    {
	this.playerId = playerId;
	this.currencyCode = currencyCode;
	this.betDate = betDate;
	this.drawDate = drawDate;
	this.betNumber = betNumber;
	this.status = status;
	this.pageNo = pageNo;
	this.maxNumberofRecords = maxNumberofRecords;
	return this;
    }

    SearchReceiptReturnResult next() throws Exception
    {
	// pageNo is incremented before the call, so a loader set up with page 1 fetches page 2 first.
	return FDManager.searchReceipts(playerId, currencyCode, betDate,
	    drawDate, ++pageNo, betNumber, status, 0, maxNumberofRecords, "",
	    "ASC");
    }
}
