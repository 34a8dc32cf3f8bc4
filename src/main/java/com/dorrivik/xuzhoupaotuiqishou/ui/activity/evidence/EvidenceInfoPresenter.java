/*
 * Presenter with no behaviour of its own; it uses only what BasePresenter inherits.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence;

public class EvidenceInfoPresenter extends EvidenceInfoContract.Presenter {

}
