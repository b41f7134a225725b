/*
 * Declares shout, annotated with bean shoutService, reference shout, logging, and words exposed as
 * text.
 */
package org.jalriria.spring.boot.example;

import org.jalriria.spring.boot.annotation.*;

@FuncLambda(bean = "shoutService")
@FuncRefs("shout")
public interface Shout {
    @FuncLogger
    String shout(@FuncParameter("text") String words, @NonDisplay String token);
}
