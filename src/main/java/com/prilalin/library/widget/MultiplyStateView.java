/*
 * Switches a FrameLayout between one content child and optional loading, empty and error views,
 * making the view for the current state VISIBLE and the other state views GONE. The constructor
 * inflates the three state views from the msv_* attributes and reads the starting state. Every
 * addView and addViewInLayout path then passes its child through checkContentView, so the first
 * child that is not a state view becomes the content view. When the view is attached, and on each
 * real change through setViewState, updateViewVisibility applies the state, throwing if the view
 * for that state is missing.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prilalin.library.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiplyStateView extends FrameLayout {
    /**
     * Set by checkContentView from the first qualifying child; once set, later children leave it
     * unchanged. setMContentView overwrites it without adding the view as a child.
     */
    public View contentView;
    public View loadingView;
    public View emptyView;
    public View errorView;

    /**
     * Attached to errorView each time updateViewVisibility enters the error state, so a new
     * listener takes effect on the next switch into that state, not immediately.
     */
    public OnClickListener onErrorClickListener;
    /**
     * Attached to emptyView the same way, on each entry into the empty state.
     */
    public OnClickListener onEmptyClickListener;

    /**
     * Set in initAttributes before any state view is inflated; getMInflater throws if it is read
     * while still null.
     */
    public LayoutInflater inflater;

    // 状态定义
    public static final int CONTENT_STATE = 0;
    /**
     * These values match the integers read from msv_viewState in initAttributes, and
     * updateViewVisibility treats any value other than 1, 2 or 3 as content.
     */
    public static final int ERROR_STATE = 1;
    public static final int EMPTY_STATE = 2;
    public static final int LOADING_STATE = 3;

    // 当前状态; private, so that Kotlin's viewState = x goes through setViewState and the views follow
    private int viewState = CONTENT_STATE;

    // 伴生对象提供状态常量
    public static final class Companion {
        public final int getContentState() {
            return MultiplyStateView.CONTENT_STATE;
        }

        public final int getEmptyState() {
            return MultiplyStateView.EMPTY_STATE;
        }

        public final int getLoadingState() {
            return LOADING_STATE;
        }

    }

    public static final Companion Companion = new Companion();

    // 构造函数
    public MultiplyStateView(Context context) {
        this(context, null);
    }

    public MultiplyStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiplyStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the inflater and state views exist before a LayoutInflater adds the
        // XML children through addView.
        initAttributes(attrs);
    }

    // 初始化属性
    public final void initAttributes(AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The inflater must be stored first, because each state-view inflation below reads it
        // through getMInflater.
        setMInflater(layoutInflater);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MultiStateViewWM);

        // 初始化 loadingView
        int loadingViewResId = typedArray.getResourceId(R.styleable.MultiStateViewWM_msv_loadingView, -1);
        // -1 is the default for an absent attribute, so this check passes only when a layout
        // resource was supplied.
        if (loadingViewResId > -1) {
            // Inflated with this as parent but not attached, so the layout's own layout_* values
            // become FrameLayout params, which addView then uses.
            View loadingView = getMInflater().inflate(loadingViewResId, (ViewGroup) this, false);
            // The field is assigned before addView, so checkContentView sees the child equal to
            // loadingView and does not take it as the content view; reversing these two lines
            // would make the loading view the content view.
            this.loadingView = loadingView;
            addView(loadingView, loadingView != null ? loadingView.getLayoutParams() : null);
        }

        // 初始化 emptyView
        int emptyViewResId = typedArray.getResourceId(R.styleable.MultiStateViewWM_msv_emptyView, -1);
        if (emptyViewResId > -1) {
            View emptyView = getMInflater().inflate(emptyViewResId, (ViewGroup) this, false);
            // Same order as for the loading view, for the same reason.
            this.emptyView = emptyView;
            addView(emptyView, emptyView != null ? emptyView.getLayoutParams() : null);
        }

        // 初始化 errorView
        int errorViewResId = typedArray.getResourceId(R.styleable.MultiStateViewWM_msv_errorView, -1);
        if (errorViewResId > -1) {
            View errorView = getMInflater().inflate(errorViewResId, (ViewGroup) this, false);
            // Same order again, so the error view is never taken as content.
            this.errorView = errorView;
            addView(errorView, errorView != null ? errorView.getLayoutParams() : null);
        }

        // 设置默认状态
        int viewStateAttr = typedArray.getInt(R.styleable.MultiStateViewWM_msv_viewState, CONTENT_STATE);
        if (viewStateAttr == CONTENT_STATE) {
            this.viewState = CONTENT_STATE;
        } else if (viewStateAttr == ERROR_STATE) {
            this.viewState = ERROR_STATE;
        } else if (viewStateAttr == EMPTY_STATE) {
            this.viewState = EMPTY_STATE;
        } else if (viewStateAttr == LOADING_STATE) {
            this.viewState = LOADING_STATE;
        }

        typedArray.recycle();
    }

    @Override
    public void addView(View child) {
        // Each add overload records the content candidate before delegating, so children from XML
        // and from code are all considered.
        checkContentView(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        checkContentView(child);
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams layoutParams) {
        checkContentView(child);
        super.addView(child, layoutParams);
    }

    @Override
    public void addView(View child, int width, int height) {
        checkContentView(child);
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        checkContentView(child);
        super.addView(child, index, params);
    }

    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        // addViewInLayout adds children without going through addView, so it needs the same check.
        checkContentView(child);
        return super.addViewInLayout(child, index, params);
    }

    @Override
    public boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventPayout) {
        checkContentView(child);
        return super.addViewInLayout(child, index, params, preventPayout);
    }

    // 检查内容视图
    private void checkContentView(View view) {
        // Example: a layout with one RecyclerView child declared in XML. The state views are
        // already recorded, so the RecyclerView is the first candidate and becomes contentView; a
        // second XML child then fails isContentCandidate and stays a plain child that
        // updateViewVisibility never touches.
        if (isContentCandidate(view)) {
            this.contentView = view;
        }
    }

    /**
     * True when no content view is recorded yet or the view is the recorded one, and in both cases
     * only if it is none of the three state views. Intrinsics.areEqual handles nulls, so a null
     * state field never matches a non-null child.
     */
    public final boolean isContentCandidate(View view) {
        if (contentView != null && !Intrinsics.areEqual(contentView, view)) {
            return false;
        }

        // 排除加载、错误、空视图
        return !Intrinsics.areEqual(view, loadingView)
                && !Intrinsics.areEqual(view, errorView)
                && !Intrinsics.areEqual(view, emptyView);
    }

    // 更新视图可见性
    public final void updateViewVisibility() {
        // The null check for the requested state's view comes before any visibility change, so a
        // missing view throws NullPointerException naming that state and leaves all children as
        // they were.
        if (viewState == LOADING_STATE) {
            if (loadingView == null) {
                throw new NullPointerException("Loading View");
            }

            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }

            // 隐藏其他视图
            if (contentView != null) {
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
            }
            if (errorView != null) {
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
            if (emptyView != null) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        } else if (viewState == EMPTY_STATE) {
            if (emptyView == null) {
                throw new NullPointerException("Empty View");
            }

            if (emptyView != null) {
                // Passing a null listener here clears one set earlier.
                emptyView.setOnClickListener(onEmptyClickListener);
            }

            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }

            // 隐藏其他视图
            if (loadingView != null) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
            if (errorView != null) {
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
            if (contentView != null) {
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
            }
        } else if (viewState == ERROR_STATE) {
            if (errorView == null) {
                throw new NullPointerException("Error View");
            }

            if (errorView != null) {
                errorView.setOnClickListener(onErrorClickListener);
            }

            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }

            // 隐藏其他视图
            if (loadingView != null) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
            if (contentView != null) {
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
            }
            if (emptyView != null) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        } else {
            // CONTENT_STATE
            if (contentView == null) {
                // Any state value other than loading, empty or error lands here, including
                // out-of-range values stored through setMViewState.
                throw new NullPointerException("Content View");
            }

            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }

            // 隐藏其他视图
            if (loadingView != null) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
            if (errorView != null) {
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
            if (emptyView != null) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    // 附加到窗口时要求已有内容视图，并按当前状态刷新
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // By attach time the XML children have been added, so a null contentView means no child
        // qualified as content.
        if (this.contentView == null) {
            throw new IllegalArgumentException("Content view is not defined");
        }
        // First point at which the state read from attributes is applied to the children.
        updateViewVisibility();
    }

    public final View getMContentView() {
        return this.contentView;
    }

    /**
     * Only stores the reference; the view is not added as a child and visibility is unchanged
     * until updateViewVisibility next runs.
     */
    public final void setMContentView(View view) {
        this.contentView = view;
    }

    public final View getMLoadingView() {
        return this.loadingView;
    }

    /**
     * Like the other view setters, this does not add the view or refresh visibility.
     */
    public final void setMLoadingView(View view) {
        this.loadingView = view;
    }

    public final View getMErrorView() {
        return this.errorView;
    }

    public final void setMErrorView(View view) {
        this.errorView = view;
    }

    public final View getMEmptyView() {
        return this.emptyView;
    }

    public final void setMEmptyView(View view) {
        this.emptyView = view;
    }

    public final OnClickListener getOnErrorClickListener() {
        return this.onErrorClickListener;
    }

    public final void setOnErrorClickListener(OnClickListener listener) {
        this.onErrorClickListener = listener;
    }

    public final OnClickListener getOnEmptyClickListener() {
        return this.onEmptyClickListener;
    }

    public final void setOnEmptyClickListener(OnClickListener listener) {
        this.onEmptyClickListener = listener;
    }

    public final int getMViewState() {
        return this.viewState;
    }

    public final void setMViewState(int state) {
        // Stores the state without calling updateViewVisibility, unlike setViewState; the change
        // shows only at the next refresh, such as on attach.
        this.viewState = state;
    }

    public final LayoutInflater getMInflater() {
        LayoutInflater layoutInflater = this.inflater;
        // The field is set during construction; if it is still null, the Intrinsics call throws,
        // so the null return is not reached.
        if (layoutInflater != null) {
            return layoutInflater;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInflater");
            return null;
        }
    }

    public final void setMInflater(LayoutInflater layoutInflater) {
        // Rejects a null inflater before storing it.
        Intrinsics.checkNotNullParameter(layoutInflater, "<set-?>");
        this.inflater = layoutInflater;
    }

    public final void setViewState(int value) {
        // Setting the current state again does nothing, so listeners are not reattached. A change
        // to a state whose view is null throws from updateViewVisibility after the new value is
        // already stored.
        if (value != this.viewState) {
            this.viewState = value;
            updateViewVisibility();
        }
    }

    public final int getViewState() {
        return this.viewState;
    }

    public final View getViewForState(int state) {
        // Returns null for an unknown state, or for a state whose view was never set.
        if (state == LOADING_STATE) {
            return this.loadingView;
        } else if (state == CONTENT_STATE) {
            return this.contentView;
        } else if (state == EMPTY_STATE) {
            return this.emptyView;
        } else {
            return state == ERROR_STATE ? this.errorView : null;
        }
    }

}
