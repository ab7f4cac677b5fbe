/*
 * Static helpers that open XPopup dialogs: image viewers, a date-time picker and a list picker,
 * plus list and calendar builders that feed them. The $default methods fill in omitted arguments
 * according to a bit mask and then call the full overload. The pickers report choices through
 * Kotlin function callbacks. Date defaults go through parseDateTime, which falls back to the
 * current time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.R;
import com.prilalin.aobama.ext.ChildViewKTKtKt;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class PopupUtils {

    /**
     * Adds the label for each i from 0 up to the smaller of max and 7. So max 3 gives four items,
     * and a negative max gives an empty list.
     */
    public static final ArrayList buildNumberList(int max) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 8; i++) {
            if (i <= max) {
                list.add(ChildViewKTKtKt.getStartTimeDeadlineText(i));
            }
        }
        return list;
    }

    /**
     * Returns a new Calendar at the current instant; parseDateTime uses it as its fallback.
     */
    public static final Calendar now() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        return calendar;
    }

    /**
     * A new list on every call; picker indexes refer to this order of five identity-document
     * types.
     */
    public static final ArrayList getIdCardTypes() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("中国身份证");
        arrayList.add("护照");
        arrayList.add("香港身份证");
        arrayList.add("澳门身份证");
        arrayList.add("台胞证");
        return arrayList;
    }

    /**
     * The callback keeps the viewer in step with the list: as the shown position changes,
     * setViewerImage points the viewer's source view at the matching item.
     */
    public static final void showImageViewer(Context context, ImageView srcView, int srcPosition, List images, RecyclerView recyclerView) {
        new XPopup.Builder(context).isDestroyOnDismiss(true).asImageViewer(srcView, srcPosition, images, false, true, -1, -1, DensityUtils.dpToPx(10), false, Color.rgb(32, 36, 46), (popupView, position) -> setViewerImage(recyclerView, popupView, position), new SmartGlideImageLoader(false, R.drawable.ic_launcher_foreground), null).show();
    }

    /**
     * Finds the item view whose tag equals the Integer position, so the adapter must tag item
     * views that way. A null RecyclerView, or no view with that tag, leaves the source view
     * unchanged.
     */
    public static final void setViewerImage(RecyclerView recyclerView, ImageViewerPopupView popupView, int position) {
        if (recyclerView != null) {
            View v = recyclerView.findViewWithTag(position);
            if (v != null) {
                popupView.updateSrcView((ImageView) v.findViewById(R.id.imaPicture));
            }
        }
    }

    public static final void showSingleImage(Context context, ImageView srcView, String url) {
        new XPopup.Builder(context).isDestroyOnDismiss(true).asImageViewer(srcView, url, false, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new SmartGlideImageLoader(R.drawable.ic_launcher_foreground), (popupView, position) -> onViewerEvent(popupView, position)).show();
    }

    /** The same as showSingleImage, under the name AmapPoiInfoActivity uses. */
    public static final void showImagePreview(Context context, ImageView srcView, String url) {
        showSingleImage(context, srcView, url);
    }

    /**
     * No-op listener handed to the single-image viewer, so viewer events there trigger nothing.
     */
    public static final void onViewerEvent(BasePopupView popupView, int position) {
    }

    /**
     * Bit 2 of mask means mode was not given, so YMDHM is used; bit 4 means defaultDate was not
     * given, and the empty default selects the current time.
     */
    public static void showDatePicker$default(Context context, TimePickerPopup.Mode mode, String defaultDate, Function1 chooseDateCall, int mask, Object marker) {
        if ((mask & 2) != 0) {
            mode = TimePickerPopup.Mode.YMDHM;
        }
        if ((mask & 4) != 0) {
            defaultDate = "";
        }
        showDatePicker(context, mode, defaultDate, chooseDateCall);
    }

    /**
     * Mask 6 sets both bits 2 and 4, so mode YMDHM and the current time are used.
     */
    public static final void showDatePicker(Context context, Function1<? super Date, kotlin.Unit> chooseDateCall) {
        showDatePicker$default(context, null, null, chooseDateCall, 6, null);
    }

    /**
     * Mask 4 keeps the given mode and defaults only the date.
     */
    public static final void showDatePicker(Context context, TimePickerPopup.Mode mode, Function1<? super Date, kotlin.Unit> chooseDateCall) {
        showDatePicker$default(context, mode, null, chooseDateCall, 4, null);
    }

    /**
     * Parses defaultDate with the default pattern to preselect a time; a null or unparsable string
     * falls back to now. chooseDateCall runs only on confirm, while cancelling or scrolling the
     * wheels invokes nothing.
     */
    public static final void showDatePicker(Context context, TimePickerPopup.Mode mode, String defaultDate, Function1<? super Date, kotlin.Unit> chooseDateCall) {
        Calendar startCalendar = Calendar.getInstance();

        startCalendar.set(2000, 5, 1);

        Calendar endCalendar = Calendar.getInstance();

        endCalendar.set(2020, 5, 1);
        TimePickerPopup popup =
                new TimePickerPopup(context)
                        .setMode(mode)
                        .setDefaultDate(parseDateTime$default(defaultDate, null, 2, null))
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onTimeConfirm(Date time, View v) {
                                chooseDateCall.invoke(time);
                            }

                            @Override
                            public void onTimeChanged(Date time) {
                            }
                        });
        // The picker is shown as a custom popup with a corner radius of 30.
        new XPopup.Builder(context)
                .borderRadius(30.0f)
                .asCustom(popup)
                .show();
    }

    /**
     * Bit 4 of mask means no index was given, so the third item (index 2) is preselected.
     */
    public static void showCommonPicker$default(Context context, ArrayList list, int selectedIndex, Function2 chooseCall, int mask, Object marker) {
        if ((mask & 4) != 0) {
            selectedIndex = 2;
        }
        showCommonPicker(context, list, selectedIndex, chooseCall);
    }

    /**
     * Mask 4 replaces the passed 0, so this overload preselects index 2, not 0.
     */
    public static final void showCommonPicker(Context context, ArrayList list, Function2<Integer, String, kotlin.Unit> chooseCall) {
        showCommonPicker$default(context, list, 0, chooseCall, 4, null);
    }

    /**
     * chooseCall fires from onItemSelected with the index and text; cancelling calls nothing.
     */
    public static final void showCommonPicker(Context context, ArrayList list, int selectedIndex, Function2<Integer, String, kotlin.Unit> chooseCall) {
        CommonPickerPopup popup = new CommonPickerPopup(context);
        popup.setPickerData(list).setCurrentItem(selectedIndex);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemSelected(int index, String text) {
                chooseCall.invoke(index, text);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asCustom(popup).show();
    }

    /**
     * Bit 2 of mask means no pattern was given, so "yyyy-MM-dd HH:mm:ss" is used.
     */
    public static Calendar parseDateTime$default(String dateTimeStr, String pattern, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return parseDateTime(dateTimeStr, pattern);
    }

    /**
     * The empty case returns early. Any other failure also yields now() instead of throwing,
     * including a null string or text that does not match the pattern, such as a date with no time
     * part. A parsed value is read as local time in the system default zone.
     */
    public static final Calendar parseDateTime(String dateTimeStr, String pattern) {
        try {
            if (dateTimeStr.length() == 0) {
                return now();
            }
            Calendar it = Calendar.getInstance();
            LocalDateTime localDateTime = LocalDateTime.parse(dateTimeStr, DateTimeFormatter.ofPattern(pattern));
            it.setTime(Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant()));
            return it;
        } catch (Exception e) {
            return now();
        }
    }
}
