/*
 * Lists stored TimedRecord entries newest first and offers clearing and a pro purchase. The
 * adapter keeps no copy of the data: each count and each row comes from a new query on the
 * activity's database, and getItemCount also switches between the list and the empty view. The
 * delete button opens a confirmation dialog, and the pro entry opens a purchase dialog whose
 * actions go to listener classes in app.history.listener. The weights of the list and the pro
 * banner are set in initViews, again in onResume, and in showVipDialog after the pro flag is
 * stored.
 */
package com.syvabex.kch.rdhk.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;

import app.base.BaseActivity;
import app.history.listener.HistoryBannerBinder;
import app.history.listener.HistoryClearClickListener;
import app.history.listener.HistoryDialogAnimator;
import app.history.listener.HistoryDialogBinder;
import app.history.listener.HistoryFadeAnimator;
import app.history.listener.HistoryPayResultListener;
import app.history.listener.HistoryPopAnimator;
import app.history.listener.HistoryProClickListener;
import app.history.listener.HistoryPurchaseListener;
import app.startup.TimedRecord;

import h.b.b0;
import h.b.c0;
import h.b.g0.h_2;
import h.b.v;
import h.b.z;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.core.QueryDescriptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import l.a.a.DialogBuilder;

public class HistoryActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.no_date_view)
    public LinearLayout no_date_view;
    @BindView(R.id.delete_text)
    public TextView delete_text;
    @BindView(R.id.list_bottom)
    public RelativeLayout list_bottom;
    @BindView(R.id.pro_bottom)
    public LinearLayout pro_bottom;

    /**
     * Built when the field is initialised with this activity. The constructor ignores the context,
     * and rows are read from the activity's database field on demand.
     */
    public HistoryAdapter adapter = new HistoryAdapter(this);
    public LinearLayoutManager layoutManager;
    /**
     * Reset to 0 each time the pro dialog is built, before HistoryBannerBinder is attached.
     */
    public int proPageIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history;
    }

    /**
     * Caches nothing. getItemCount and onBindViewHolder each build a fresh query over TimedRecord,
     * so counts and rows follow the database whenever RecyclerView asks, and notifyDataSetChanged
     * in onResume prompts that.
     */
    public class HistoryAdapter extends RecyclerView.Adapter {

        public HistoryAdapter(Context context) {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false);
            return new HistoryViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // Loads the stored record at this position, newest "create_date" first
            h.b.o realm = HistoryActivity.this.database;
            realm.a();
            DescriptorOrdering ordering = new DescriptorOrdering();
            boolean assignableFrom = v.class.isAssignableFrom(TimedRecord.class);
            int flag = 1;
            TableQuery query;
            if (!assignableFrom) {
                query = null;
            } else {
                // Builds a query over the TimedRecord table with no conditions added, so every
                // stored record matches.
                Table table = realm.i.a(TimedRecord.class).b;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            c0 order = c0.DESCENDING;
            realm.a();
            // The only sort key is create_date descending, so position 0 is the newest record and
            // higher positions are older.
            String[] fieldNames = {"create_date"};
            c0[] orders = {order};
            realm.a();
            QueryDescriptor instanceForSort = QueryDescriptor.getInstanceForSort(new b0(realm.i), query.a, fieldNames, orders);
            // ordering was created a few lines above for this call, so this flag only stops a
            // second sort from being appended to it.
            if (ordering.b) {
                throw new IllegalStateException("A sorting order was already defined. It cannot be redefined");
            }
            DescriptorOrdering.nativeAppendSort(ordering.a, instanceForSort);
            ordering.b = true;
            realm.a();
            h.b.g0.w.a options = h.b.g0.w.a.d;
            // flag is 1, so the test reduces to whether options.a is non-null, and that picks
            // which of the two calls creates the results.
            OsResults results = (options.a == null ? 0 : flag) != 0 ? h.b.g0.r.a(realm.d, query, ordering, options)
                    : OsResults.a(realm.d, query, ordering);
            h.b.m_2 realmResults = new z<>(realm, results, TimedRecord.class);
            realmResults.a.a();
            OsResults osResults = realmResults.d;
            // When the flag on the results is unset, the query is evaluated before any row is read
            // by position, and change listeners are notified.
            if (!osResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
                osResults.notifyChangeListeners(0L);
            }
            realmResults.a.a();
            h.b.a baseRealm = realmResults.a;
            Class recordClass = realmResults.b;
            String className = realmResults.c;
            OsResults rowResults = realmResults.d;
            Table rowTable = rowResults.d;
            // Reads row i of the sorted results and wraps it as a TimedRecord, so adapter position
            // maps straight onto sort order.
            long nativeGetRow = OsResults.nativeGetRow(rowResults.a_4, i);
            h_2 context = rowTable.b;
            TimedRecord timedRecord = (TimedRecord) baseRealm.a(recordClass, className, new UncheckedRow(context, rowTable, nativeGetRow));
            HistoryViewHolder history = (HistoryViewHolder) viewHolder;
            // A null record leaves the recycled holder showing its earlier text.
            if (timedRecord != null) {
                history.titleText.setText(timedRecord.getLabel());
                // Four-digit year, month, day and 24-hour time with seconds, in the device's
                // default time zone.
                history.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timedRecord.getTimestamp()).toString());
            }
        }

        @Override
        public int getItemCount() {
            // Counts all stored records and toggles the empty view
            h.b.o realm = HistoryActivity.this.database;
            // The same unfiltered query as onBindViewHolder but with no sort, since only the count
            // is needed.
            realm.a();
            DescriptorOrdering ordering = new DescriptorOrdering();
            boolean assignableFrom = v.class.isAssignableFrom(TimedRecord.class);
            int flag = 1;
            TableQuery query;
            if (!assignableFrom) {
                query = null;
            } else {
                Table table = realm.i.a(TimedRecord.class).b;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.a();
            h.b.g0.w.a options = h.b.g0.w.a.d;
            OsResults results = (options.a == null ? 0 : flag) != 0 ? h.b.g0.r.a(realm.d, query, ordering, options)
                    : OsResults.a(realm.d, query, ordering);
            z realmResults = new z<>(realm, results, TimedRecord.class);
            realmResults.a.a();
            OsResults osResults = realmResults.d;
            if (!osResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
                osResults.notifyChangeListeners(0L);
            }
            int size;
            // The count is zero when realmResults.a() is false. Otherwise the long row count is
            // clamped to an int: 3 rows give 3, and anything past 2147483647 gives
            // Integer.MAX_VALUE.
            if (realmResults.a()) {
                long rowCount = realmResults.d.a();
                if (rowCount > 2147483647L) {
                    size = Integer.MAX_VALUE;
                } else {
                    size = (int) rowCount;
                }
            } else {
                size = 0;
            }
            // Because this runs on every count request, 0 records show the empty view and hide the
            // delete button, and 1 or more do the reverse.
            if (size <= 0) {
                no_date_view.setVisibility(View.VISIBLE);
                delete_text.setVisibility(View.GONE);
            } else {
                no_date_view.setVisibility(View.GONE);
                delete_text.setVisibility(View.VISIBLE);
            }
            return size;
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView timeText;

            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.title_text);
                timeText = itemView.findViewById(R.id.time_text);
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        setOnClickListeners(new int[]{R.id.pop_icon, R.id.delete_text, R.id.push_pro}, v -> {
            int id = v.getId();
            if (id == R.id.pop_icon) {
                finish();
            } else if (id == R.id.delete_text) {
                // Confirmation dialog for clearing: cancle_text only dismisses it, and sure_text
                // runs HistoryClearClickListener with this activity.
                DialogBuilder layer = new DialogBuilder(this);
                layer.setLayoutRes(R.layout.dialog_home_test_pop);
                layer.setCanceledOnTouchOutside(true);
                layer.setDimAmount(0.05f);
                layer.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
                layer.setGravity(Gravity.CENTER);
                layer.setDuration(1000L);
                layer.setAnimListener(new HistoryDialogAnimator(this));
                layer.setOnShowListener(new HistoryDialogBinder(this));
                layer.setDismissIds(R.id.cancle_text);
                layer.setClickListener(R.id.sure_text, new HistoryClearClickListener(this));
                layer.show();
            } else if (id == R.id.push_pro) {
                if (isRapidClick()) {
                    return;
                }
                // Each opening resets the index and gives HistoryBannerBinder a new empty list.
                proPageIndex = 0;
                ArrayList mDialogList = new ArrayList<>();
                DialogBuilder layer = new DialogBuilder(this);
                layer.setLayoutRes(R.layout.dialog_pro_vip);
                layer.setCanceledOnTouchOutside(true);
                layer.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
                layer.setDimAmount(0.05f);
                layer.setGravity(Gravity.CENTER);
                layer.setAnimListener(new HistoryPopAnimator(this));
                layer.setOnShowListener(new HistoryBannerBinder(this, mDialogList));
                layer.setClickListener(R.id.pay_btn, (dialog, view1) -> {
                    if (isRapidClick()) {
                        return;
                    }
                    // The amount comes from the remote "money" parameter, falling back to "6" when
                    // it is absent; the outcome goes to HistoryPayResultListener.
                    PayUtil.pay(this, BFYConfig.getOtherParamsForKey("money", "6"), new HistoryPayResultListener(this));
                });
                layer.setClickListener(R.id.iv_pro_back, (dialog, view1) -> {});
                layer.setClickListener(R.id.top_close_view, (dialog, view1) -> {});
                // Restore, terms and privacy are registered through setKeepOpenClickListener,
                // unlike pay and the two close views; each still checks isRapidClick first.
                layer.setKeepOpenClickListener(R.id.tv_pro_restore, (dialog, view1) -> {
                    if (isRapidClick()) {
                        return;
                    }
                    PayUtil.restorePay(this, new HistoryPurchaseListener(this));
                });
                layer.setKeepOpenClickListener(R.id.push_termsofuse, (dialog, view1) -> {
                    if (isRapidClick()) {
                        return;
                    }
                    BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                });
                layer.setKeepOpenClickListener(R.id.push_privacy, (dialog, view1) -> {
                    if (isRapidClick()) {
                        return;
                    }
                    BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                });
                layer.show();
            }
        });

        // With is_pro false, ads shown and review off, the list gets weight 471 and the banner
        // shows. Every other case gives the list 579 and hides the banner.
        LinearLayout.LayoutParams listLayout = (LinearLayout.LayoutParams) list_bottom.getLayoutParams();
        if (!PreferenceUtil.getBoolean("is_pro", false)) {
            listLayout.weight = 471;
            pro_bottom.setVisibility(View.VISIBLE);
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                listLayout.weight = 579;
                pro_bottom.setVisibility(View.GONE);
            }
        } else {
            listLayout.weight = 579;
            pro_bottom.setVisibility(View.GONE);
        }
        list_bottom.setLayoutParams(listLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the weight choice from initViews, so a pro or ad-state change made elsewhere
        // shows on return.
        LinearLayout.LayoutParams listLayout = (LinearLayout.LayoutParams) list_bottom.getLayoutParams();
        if (!PreferenceUtil.getBoolean("is_pro", false)) {
            listLayout.weight = 471;
            pro_bottom.setVisibility(View.VISIBLE);
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                listLayout.weight = 579;
                pro_bottom.setVisibility(View.GONE);
            }
        } else {
            listLayout.weight = 579;
            pro_bottom.setVisibility(View.GONE);
        }
        list_bottom.setLayoutParams(listLayout);
        // Makes RecyclerView call getItemCount and rebind rows, which reruns the queries and the
        // empty-view toggle.
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores is_pro as true, then reads it back, so with true stored the list gets weight 579 and
     * the banner hides, with no ad or review check. Then shows dialog_vip_pro, whose btn_pro_star
     * goes to HistoryProClickListener.
     */
    public static void showVipDialog(HistoryActivity that) {
        PreferenceUtil.put("is_pro", true);
        LinearLayout.LayoutParams listLayout = (LinearLayout.LayoutParams) that.list_bottom.getLayoutParams();
        if (!PreferenceUtil.getBoolean("is_pro", false)) {
            listLayout.weight = 471;
            that.pro_bottom.setVisibility(View.VISIBLE);
        } else {
            listLayout.weight = 579;
            that.pro_bottom.setVisibility(View.GONE);
        }
        that.list_bottom.setLayoutParams(listLayout);
        DialogBuilder layer = new DialogBuilder(that);
        layer.setLayoutRes(R.layout.dialog_vip_pro);
        layer.setCanceledOnTouchOutside(true);
        layer.setDimAmount(0.05f);
        layer.setOverlayColor(that.getResources().getColor(R.color.color_2f3945_10));
        layer.setGravity(Gravity.CENTER);
        layer.setDuration(1000L);
        layer.setAnimListener(new HistoryFadeAnimator(that));
        layer.setClickListener(R.id.btn_pro_star, new HistoryProClickListener(that));
        layer.show();
    }


}
