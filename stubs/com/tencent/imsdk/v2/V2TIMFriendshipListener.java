// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the friendship listener that the app extends.
package com.tencent.imsdk.v2;

public abstract class V2TIMFriendshipListener {
}
