// Stand-in for the Realm library's generated column interface of TimedRecord, written from this
// app's calls.
package h.b;

import java.util.Date;

/**
 * The stored columns of a timed record.
 */
public interface f0 {
    /** The label, column "label". */
    String getLabel();

    /** The creation date, column "create_date". */
    Date getTimestamp();
}
