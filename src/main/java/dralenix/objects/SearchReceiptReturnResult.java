package dralenix.objects;

import java.util.*;

/*
 * A page of receipts and the total.
 */
public class SearchReceiptReturnResult
    extends ReturnResult
{
    public Vector Receipts = new Vector();
    public int total;
}
