/*
 * Model with no requests, present only to satisfy the MVP type parameters.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence;

public class EvidenceInfoModel implements EvidenceInfoContract.Model {

}
