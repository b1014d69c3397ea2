/*
 * Captures ApiResponse<List<Category>> so Gson can read the generic type despite erasure.
 */
package com.quavato.plus.data.api

import com.google.gson.reflect.TypeToken
import com.quavato.plus.data.model.ApiResponse
import com.quavato.plus.data.model.Category

class AllDataOkuTip1 : TypeToken<ApiResponse<List<Category>>>()
