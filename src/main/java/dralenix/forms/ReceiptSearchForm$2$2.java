package dralenix.forms;

import dralenix.objects.*;

/*
 * A loader paging by the size of the page it was given.
 */
class ReceiptSearchForm$2$2
    extends ReceiptSearchForm$2$1
{
    ReceiptSearchForm$2$2(ReceiptSearchForm$2 search)
    {
	super(search);
    }

    public ReceiptSearchForm$2$1 init(SearchReceiptReturnResult result,
	String playerId, String currencyCode, String betDate,
	String drawDate, String betNumber, int status, int pageNo)
    {
	return init(result, playerId, currencyCode, betDate, drawDate,
		    betNumber, status, pageNo, result.Receipts.size());
    }
}
