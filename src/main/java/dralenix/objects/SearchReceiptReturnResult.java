package dralenix.objects;

import java.util.*;

/*
 * A page of found receipts and their total.
 */
public class SearchReceiptReturnResult
    extends ReturnResult
{
    public Vector Receipts = new Vector();
    public int total;
}
