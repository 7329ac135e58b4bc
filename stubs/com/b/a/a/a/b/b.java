package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class b extends HashCodeFileNameGenerator {
}
