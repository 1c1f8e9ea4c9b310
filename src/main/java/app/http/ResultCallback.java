/*
 * Receives a reply's code, message and data; HttpClient passes data only with code 0.
 */
package app.http;

public interface ResultCallback<T> {

    void onResult(int code, String msg, T data);

}
