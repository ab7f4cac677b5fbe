/*
 * Singleton callback taking a RelationChildListBean; its invoke ignores the argument entirely.
 */
package com.prilalin.aobama.ext

import com.prilalin.library.data.RelationChildListBean

internal object StudentManagementShowsListener: Function1<RelationChildListBean, Unit> {
    override fun invoke(it: RelationChildListBean) {
    }
}
