/*
 * A producer hook that receives an emitter and may throw checked exceptions.
 */
package app.rx;

public interface CompletableOnSubscribe {

    void subscribe(CompletableEmitter completableEmitter) throws Exception;
}
