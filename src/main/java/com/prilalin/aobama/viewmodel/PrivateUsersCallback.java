/*
 * Refreshes the app-wide private-user list held by BaseApp's app view model from the
 * private-message users response. onSuccessful casts the body to MsgPrivateUsersBean, and
 * onPrivateUsers clears the shared list and refills it with each user's account. A string failure
 * clears the list too, so on both paths entries from an earlier response are removed.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.MsgPrivateUsersBean;
import com.prilalin.library.data.PrivateUsersBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrivateUsersCallback implements RetrofitCallback {

    public void onPrivateUsers(@Nullable MsgPrivateUsersBean data) {
        // Clearing first means a null bean or a null user list leaves the shared list empty rather
        // than holding old accounts.
        BaseApp.Companion.getAppViewModel().getPrivateUsers().clear();
        if (data != null) {
            List privateUsers = data.getMsgPrivateUsers();
            if (privateUsers != null) {
                ArrayList accounts =  new ArrayList();
                // Maps each PrivateUsersBean to its user account in iteration order, keeping
                // duplicates. For example, users A, B and A give three accounts in that order. The
                // initial capacity is the list's size.
                ArrayList userAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(privateUsers, 10));
                Iterator iterator = privateUsers.iterator();

                while (iterator.hasNext()) {
                    PrivateUsersBean user = (PrivateUsersBean) iterator.next();
                    userAccounts.add(user.getUserAccount());
                }

                accounts.addAll((Collection) userAccounts);
                // The shared list ends up holding exactly the mapped accounts, since it was
                // cleared above.
                BaseApp.Companion.getAppViewModel().getPrivateUsers().addAll((Collection) accounts);
            }

        }
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onFailure(@NotNull String st) {
        Intrinsics.checkNotNullParameter(st, "st");
        BaseApp.Companion.getAppViewModel().getPrivateUsers().clear();
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
    }

    @Override
    public void onSuccessful(@Nullable Object result) {
        MsgPrivateUsersBean bean = (MsgPrivateUsersBean)result;
        onPrivateUsers(bean);
    }
}
