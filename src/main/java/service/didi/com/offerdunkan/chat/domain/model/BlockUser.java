/*
 * Declares an empty type with no fields or methods.
 */
package service.didi.com.offerdunkan.chat.domain.model;

public class BlockUser {
}
