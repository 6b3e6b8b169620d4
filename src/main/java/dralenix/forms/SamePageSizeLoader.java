package dralenix.forms;

import dralenix.objects.*;

/*
 * A loader paging by the size of the page it was given.
 */
class SamePageSizeLoader
    extends ReceiptPageLoader
{
    SamePageSizeLoader(ReceiptSearchThread search)
    {
	super(search);
    }

    public ReceiptPageLoader init(SearchReceiptReturnResult result,
	String playerId, String currencyCode, String betDate,
	String drawDate, String betNumber, int status, int pageNo)
    {
	return init(result, playerId, currencyCode, betDate, drawDate,
		    betNumber, status, pageNo, result.Receipts.size());
    }
}
