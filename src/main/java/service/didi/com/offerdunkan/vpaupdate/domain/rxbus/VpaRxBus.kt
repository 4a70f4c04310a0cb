/*
 * Process-wide PublishSubject of Strings that replays nothing, so subscribers receive only values
 * published after subscribing.
 */
package service.didi.com.offerdunkan.vpaupdate.domain.rxbus

import io.reactivex.subjects.PublishSubject

object VpaRxBus {
    private val publisher = PublishSubject.create<String>()
    fun listen(): PublishSubject<String> = publisher
    fun publish(event: String) {
        publisher.onNext(event)
    }
}
