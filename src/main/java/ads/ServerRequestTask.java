/*
 * Runs one POST to the app server in the background and hands the parsed result to a
 * ResultCallback on the main thread. The int method picks an override header naming the operation,
 * and in onPostExecute the same number decides how the JSON reply becomes AddItem objects. Failure
 * at any stage ends as onResult(true, null). With a null callback the request is fire-and-forget.
 */
package ads;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import fonts.Param;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerRequestTask extends AsyncTask<Void, Void, String> {
    public final Param[] params;
    public final ResultCallback callback;
    public final int method;

    public ServerRequestTask(int M, ResultCallback cb, Param... p) {
        callback = cb;
        params = p;
        method = M;
    }

    public static void execute(int M, ResultCallback cb, Param... p) {
        // Uses the thread-pool executor, so requests run in parallel instead of queueing behind
        // other AsyncTasks on the default serial executor.
        new ServerRequestTask(M, cb, p).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String doInBackground(Void... voids) {
        // With no params nothing is sent. The null result then reaches onPostExecute, where the
        // callback, if any, gets an error.
        if (params == null || params.length == 0) {
            return null;
        }
        HttpURLConnection con = null;
        String response = null;
        try {
            // The endpoint can be replaced through the addme.server system property; otherwise the
            // built-in address is used.
            URL url = new URL(System.getProperty("addme.server", "https://server.example/utils/addme.php"));
            con = (HttpURLConnection) url.openConnection();
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            // Every request goes out as POST, and the operation travels in X-HTTP-Method-Override.
            // An unknown method code throws here, and the outer catch turns that into a null
            // response.
            if (method == 3) {
                con.setRequestProperty("X-HTTP-Method-Override", "PUT");
            } else if (method == 2) {
                con.setRequestProperty("X-HTTP-Method-Override", "PSTA");
            } else if (method == 4) {
                con.setRequestProperty("X-HTTP-Method-Override", "GUSR");
            } else if (method == 1) {
                con.setRequestProperty("X-HTTP-Method-Override", "GETA");
            } else if (method == 5) {
                con.setRequestProperty("X-HTTP-Method-Override", "AVIP");
            } else if (method == 6) {
                con.setRequestProperty("X-HTTP-Method-Override", "RVIP");
            } else if (method == 7) {
                con.setRequestProperty("X-HTTP-Method-Override", "PCOL");
            } else if (method == 8) {
                con.setRequestProperty("X-HTTP-Method-Override", "GTLA");
            } else {
                throw new RuntimeException();
            }
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("Charset", "UTF-8");
            // Fixed client version sent with every request.
            con.setRequestProperty("App-Version", String.valueOf(40));
            con.setDoOutput(true);
            StringBuilder sb = new StringBuilder();
            boolean json;
            // The body is normally one JSON object of all key/value pairs. Only if building it
            // throws is the form-encoded fallback below used.
            try {
                JSONObject jo = new JSONObject();
                for (Param p : params) {
                    jo.put(p.key, p.value);
                }
                sb.append(jo);
                json = true;
            } catch (Exception e) {
                json = false;
            }
            if (!json) {
                // fall back to a url-encoded form body
                for (Param p : params) {
                    // Produces key=value&key=value with both sides URL-encoded in UTF-8; a null
                    // value is sent as an empty string.
                    if (sb.length() != 0) sb.append('&');
                    sb.append(URLEncoder.encode(p.key, "UTF-8"));
                    sb.append('=');
                    sb.append(URLEncoder.encode(AppUtils.toStringSafe(p.value), "UTF-8"));
                }
            }
            byte[] postData = sb.toString().getBytes("UTF-8");
            // Length is the UTF-8 byte count, not the character count, so non-ASCII values are
            // measured correctly.
            con.setRequestProperty("Content-Length", String.valueOf(postData.length));
            try (OutputStream out = con.getOutputStream()) {
                out.write(postData);
                try {
                    out.flush();
                } catch (Exception ignored) {
                }
            }
            // The builder is reused for the reply, and lines are joined without their line breaks.
            sb.setLength(0);
            // Any status other than 200 leaves response null, as does any exception in this block,
            // since all of them are swallowed.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                    for (String line; ((line = r.readLine())) != null; ) {
                        sb.append(line);
                    }
                    response = sb.toString();
                }
            }
            sb.setLength(0);
        } catch (Exception ignored) {
        } finally {
            // Runs whether the request succeeded or not, so the connection is released after
            // failures too.
            if (con != null) {
                try {
                    con.disconnect();
                } catch (Exception ignored) {

                }
            }
        }
        return response;
    }

    @Override
    public void onPostExecute(String params) {
        // The parameter named params is the response body from doInBackground. A null or non-JSON
        // body makes the parse throw, and the catch reports it as an error.
        ResultCallback cb = this.callback;
        if (cb == null) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(params);
            // A true err flag reports failure before any data is read.
            if (jo.getBoolean("err")) {
                cb.onResult(true, null);
            } else {
                // Method 4 reads a single user from the data object. Each field is kept only if it
                // is a string, so JSON null or a number becomes null; a missing int, long or
                // boolean key throws and is reported as an error.
                if (method == 4) {
                    jo = jo.getJSONObject("data");
                    Object descr = jo.get("descr");
                    Object snap = jo.get("snap");
                    Object line = jo.get("line");
                    Object kik = jo.get("kik");
                    Object insta = jo.get("insta");
                    Object tele = jo.get("telegram");
                    AddItem data = new AddItem(
                            descr instanceof CharSequence ? descr.toString() : null,
                            jo.getInt("postcol"),
                            jo.getInt("usrcol"),
                            jo.getInt("desccol"),
                            jo.getInt("gencol"),
                            jo.getInt("genicoidx"),
                            jo.getLong("last_added"),
                            jo.getBoolean("gender"),
                            jo.getBoolean("premium"),
                            snap instanceof CharSequence ? snap.toString() : null,
                            insta instanceof CharSequence ? insta.toString() : null,
                            kik instanceof CharSequence ? kik.toString() : null,
                            tele instanceof CharSequence ? tele.toString() : null,
                            line instanceof CharSequence ? line.toString() : null
                    );
                    cb.onResult(false, data);
                } else if (method == 1) {
                    // Method 1 reads an array of listings without handles and copies each id. An
                    // empty array yields a zero-length array, not null, and one bad entry fails
                    // the whole batch.
                    JSONArray arr = jo.getJSONArray("data");
                    AddItem[] data = new AddItem[arr.length()];
                    for (int i = 0, length = data.length; i < length; ++i) {
                        jo = arr.getJSONObject(i);
                        Object descr = jo.get("descr");
                        data[i] = new AddItem(
                                descr instanceof CharSequence ? descr.toString() : null,
                                jo.getInt("postcol"),
                                jo.getInt("usrcol"),
                                jo.getInt("desccol"),
                                jo.getInt("gencol"),
                                jo.getInt("genicoidx"),
                                jo.getLong("last_added"),
                                jo.getBoolean("gender"),
                                jo.getBoolean("premium"),
                                null,
                                null,
                                null,
                                null,
                                null
                        );
                        Object id = jo.get("id");
                        data[i].itemId = id instanceof CharSequence ? id.toString() : null;
                    }
                    cb.onResult(false, data);
                } else if (method == 8) {
                    // Method 8 carries only a timestamp, stored as lastAdded of an AddItem whose
                    // other fields are zero, false or null.
                    AddItem data = new AddItem(null, 0, 0, 0, 0, 0, jo.getLong("data"), false, false, null, null, null, null, null);
                    cb.onResult(false, data);
                } else if (method == 3) {
                    // Methods 3, 2, 5, 6 and 7 only confirm success and pass no data.
                    cb.onResult(false, null);
                } else if (method == 2) {
                    cb.onResult(false, null);
                } else if (method == 5) {
                    cb.onResult(false, null);
                } else if (method == 6) {
                    cb.onResult(false, null);
                } else if (method == 7) {
                    cb.onResult(false, null);
                }
            }
        } catch (Exception e) {
            cb.onResult(true, null);
        }
    }
}
