/*
 * Process-wide PublishSubject of Booleans, where subscribers receive only values published after
 * they subscribe.
 */
package service.didi.com.offerdunkan.profile.domain.rxbus

import io.reactivex.subjects.PublishSubject

object UpdateProfileRxBus {
    private val publisher = PublishSubject.create<Boolean>()
    fun listen():PublishSubject<Boolean> = publisher
    fun publish(event: Boolean) = publisher.onNext(event)
}
