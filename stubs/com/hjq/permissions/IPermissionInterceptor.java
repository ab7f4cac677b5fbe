// Stand-in for XXPermissions (com.hjq.permissions): the type of a request's interceptor, kept with the request.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
