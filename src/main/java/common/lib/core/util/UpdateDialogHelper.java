package common.lib.core.util;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.k6ny.viokn.x2y1s.R;

import g.b.l_2;

import java.util.ArrayList;
import java.util.List;

import m.a.a.c_2;
import m.a.a.d_2;
import m.a.a.f_2;

/**
 * The update, share and home dialogs, on the same bottom dialog as the delete dialog.
 */
public class UpdateDialogHelper {

    /**
     * Returned before c(), so callers can still add handlers. The tv_cancel handler is wired even
     * when that view is later hidden.
     */
    public static d_2 bottomDialog(Activity activity, int layoutId, boolean cancelable) {
        d_2 dialogBuilder = d_2.a(activity);
        dialogBuilder.b(layoutId);
        dialogBuilder.a(ContextCompat.getColor(activity, R.color.color_000000_80));
        dialogBuilder.d(Gravity.BOTTOM);
        dialogBuilder.b(cancelable);
        dialogBuilder.a(new f_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return c_2.c(target);
            }

            @Override
            public Animator outAnim(View target) {
                return c_2.d(target);
            }
        });
        dialogBuilder.a(R.id.tv_cancel, (dialog, v) -> dialog.a());
        return dialogBuilder;
    }

    public static String storeAddress(Activity activity) {
        return "market://details?id=" + activity.getPackageName();
    }

    // a forced update has no cancel and can't be dismissed
    public static void showUpdateDialog(Activity activity, boolean force) {
        // cancelable is !force, so a forced dialog ignores back, as MainActivityTest checks.
        // Hiding tv_cancel then removes the other way out.
        d_2 dialogBuilder = bottomDialog(activity, R.layout.dialog_update, !force);
        dialogBuilder.a(builder -> builder.findView(R.id.tv_cancel).setVisibility(force ? View.GONE : View.VISIBLE));
        // Unlike the share handler, this one never calls dialog.a().
        dialogBuilder.a(R.id.tv_update, (dialog, v) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress(activity)))));
        dialogBuilder.c();
    }

    public static void showShareDialog(Activity activity) {
        d_2 dialogBuilder = bottomDialog(activity, R.layout.dialog_share, true);
        dialogBuilder.a(R.id.tv_share, (dialog, v) -> {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + storeAddress(activity));
            // The chooser has a null title, and its intent's action is ACTION_CHOOSER, which
            // MainActivityTest asserts.
            activity.startActivity(Intent.createChooser(share, null));
            dialog.a();
        });
        dialogBuilder.c();
    }

    // the events still to come, nearest first, with the days left
    public static void showHomeDialog(Activity activity) {
        List<EventRecord> events = new ArrayList<>();
        for (EventRecord record : EventRecord.getRecords(l_2.getDefaultInstance())) {
            // Events dated today are not expired, so they still appear, with 0 days left.
            if (!record.isExpired()) events.add(record);
        }
        // Ascending by date, so the nearest event comes first.
        events.sort((first, second) -> first.getDate().compareTo(second.getDate()));
        StringBuilder text = new StringBuilder();
        for (EventRecord record : events) {
            // getDayDistance is negative for future days, so it is negated. An event 3 days ahead
            // gives -(-3) = 3, and the line reads name, 还剩, 3, 天.
            text.append(record.getName()).append("  还剩 ")
                    .append(-DateUtil.getDayDistance(DateUtil.formatDate(record.getDate()))).append(" 天\n");
        }
        d_2 dialogBuilder = bottomDialog(activity, R.layout.dialog_home, true);
        // trim drops the final newline. With no upcoming events the text is empty, but the dialog
        // is still built and shown.
        dialogBuilder.a(builder -> ((TextView) builder.findView(R.id.tv_content)).setText(text.toString().trim()));
        dialogBuilder.c();
    }
}
