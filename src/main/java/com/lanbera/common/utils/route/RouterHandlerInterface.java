/*
 * Callback contract with a plain execute and one that takes data of type D.
 */
package com.lanbera.common.utils.route;

public interface RouterHandlerInterface<D> {

    void execute();

    void executeWith(D data);
}
