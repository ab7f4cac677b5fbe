/*
 * Extends the JPush common service without overriding anything, so all behaviour is inherited.
 */
package com.prilalin.aobama.jpush;

import cn.jpush.android.service.JCommonService;

public final class UserService extends JCommonService {
}
