/*
 * Declares a single-method callback that hands a ShareBean to its implementer.
 */
package com.syretec.and.esport.utils;

import com.syretec.and.esport.data.bean.ShareBean;

public interface OnShareBeforeListener {

	void onShareBefore(ShareBean shareInfo);
}
