/*
 * Carries no data; a receiver can tell it apart only by its type.
 */
package service.didi.com.offerdunkan.event;

public class CityEvent {
}
