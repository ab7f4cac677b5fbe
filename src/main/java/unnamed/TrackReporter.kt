/*
 * Forwards each report to EventTracker unchanged, argument for argument and in the same order, so
 * EventTracker alone decides what gets sent.
 */
package unnamed

/** The home page's placement click and exposure reports, in the terms of its call sites. */
object TrackReporter {
    fun reportClick(
        entranceCode: String? = null,
        jumpPageType: String? = null,
        routerJumpUrl: String? = null,
        positionId: String? = null,
        entranceId: String? = null,
        pageUrl: String? = null,
        pageName: String? = null,
        moduleCode: String? = null,
        moduleName: String? = null,
        entranceName: String? = null,
        clickComponentName: String? = null,
    ) = EventTracker.reportPlacementClick(
        entranceCode, jumpPageType, routerJumpUrl, positionId, entranceId, pageUrl, pageName,
        moduleCode, moduleName, entranceName, clickComponentName
    )

    /**
     * Unlike reportClick, all thirteen arguments must be passed positionally; each of them,
     * viewDuration included, may be null.
     */
    fun reportExposure(
        id: String?, imgUrl: String?, jumpCode: String?, jumpValue: String?, adpId: String?,
        sortField: String?, pageKey: String?, pageName: String?, moduleCode: String?,
        moduleName: String?, secondModuleName: String?, title: String?, viewDuration: Int?,
    ) = EventTracker.reportPlacementExposure(
        id, imgUrl, jumpCode, jumpValue, adpId, sortField, pageKey, pageName, moduleCode,
        moduleName, secondModuleName, title, viewDuration
    )
}
