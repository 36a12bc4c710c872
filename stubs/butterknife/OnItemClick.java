// Stand-in for ButterKnife's @OnItemClick.
package butterknife;

public @interface OnItemClick {
    int[] value() default {};
}
