/*
 * Declares a one-method contract for any type that can supply a model Result.
 */
package app.result;

import model.Result;

public interface ResultHolder {
	public Result getResult();
}
