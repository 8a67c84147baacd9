/*
 * Record holding a creation Date and a label. saveRecord stamps it with the current time and the
 * given label, then hands it to the passed realm object between a begin and a commit transaction
 * call.
 */
package app.startup;

import h.b.f0;
import h.b.o;
import h.b.v;
import h.b.w;

import java.util.Date;
import java.util.HashMap;

public class TimedRecord extends w implements f0 {
    public Date timestamp;
    public String label;

    public TimedRecord() {
    }


    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void saveRecord(o realm, String label) {
        setTimestamp(new Date());
        setLabel(label);
        //mRealm要用事物包裹
        realm.a();
        realm.d.beginTransaction();

        //将数据加入数据集中
        realm.b();
        // An empty map, handed with this record to realm.b_3.j.a inside the open transaction.
        HashMap<v, Long> map = new HashMap<>();
        realm.b_3.j.a(realm, this, map);

        //事物提交
        realm.a();
        realm.d.commitTransaction();
    }
}
