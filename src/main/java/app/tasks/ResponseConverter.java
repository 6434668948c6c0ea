package app.tasks;

import java.nio.charset.Charset;

import app.remote.EventReceiver;
import app.remote.KeyValueSink;
import app.remote.ValueAction;
import app.remote.ValueCallback;
import converter.BodyConverter;
import http.ContentType;
import http.HttpBody;
import json.JsonAdapter;
import json.JsonMapper;
import json.JsonReadException;
import jsonstream.JsonTokenReader;
import stream.ByteSource;
import text.CharsetDefaults;
import text.TextMatcher;

/**
 * One class serving several callback roles; kind selects the role and first/second hold its
 * arguments.
 */
public class ResponseConverter implements ValueAction, ValueCallback, BodyConverter {
    public final int kind;
    public Object first;
    public Object second;

    public ResponseConverter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
	}

    @Override
    public final Object convert(Object obj) {
        Object result;
        HttpBody responseBody = (HttpBody) obj;
        JsonMapper mapper = (JsonMapper) this.first;

			HttpBody.SourceReader bodyReader = responseBody.reader;
			// The reader is cached on the body so a second conversion reuses it rather than
			// opening the source again.
			if (bodyReader == null) {
				ByteSource source = responseBody.source();
                ContentType contentType = responseBody.contentType();
				String charsetName = null;
				Charset charset = null;
				if (contentType != null) {
					charset = CharsetDefaults.DEFAULT;
					// Index of the last name slot in the name/value pairs; -1 when there are no
					// params, which skips the loop.
					int last = androidx.databinding.a_2.b(0, contentType.params.length - 1, 2);
					if (last >= 0) {
						// params holds name/value pairs
						for (int i = 0; ; i += 2) {
							if (TextMatcher.textEquals(contentType.params[i], "charset")) {
								charsetName = contentType.params[i + 1];
								break;
							}
							if (i == last) {
								break;
							}
						}
					}
					// A named but unknown charset falls back to the default instead of failing the
					// parse.
					if (charsetName != null) {
						try {
							charset = Charset.forName(charsetName);
						} catch (IllegalArgumentException e) {
							// unknown charset: keep the default
						}
					}
				}

				// With no content type at all charset stays null, so the default is applied here
				// as well.
				Charset charsetToUse = charset == null ? CharsetDefaults.DEFAULT : charset;
				bodyReader = new HttpBody.SourceReader(source, charsetToUse);

				responseBody.reader = bodyReader;
			}

			mapper.getClass();

			JsonTokenReader reader = new JsonTokenReader(bodyReader);
			// Strict mode rejects non-standard JSON.
			reader.lenient = false;
			try {
				result = ((JsonAdapter) this.second).read(reader);
				// 10 marks the end of the document
				if (reader.peek() != 10) {
					throw new JsonReadException("JSON document was not fully consumed.");
				}
			} finally {
				responseBody.close();
			}

		return result;
    }

    @Override
    public final void accept(Object obj) {
		// Kind 2 stores the first/second string pair into the sink; other kinds take the receiver
		// and do nothing with it.
		switch (this.kind) {
			case 2: {
                String key = (String) this.first;
                String value = (String) this.second;
				((KeyValueSink) obj).put(key, value);
				return;
			}
			default: {
				EventReceiver receiver = (EventReceiver) obj;
				return;
			}
        }
    }
}
