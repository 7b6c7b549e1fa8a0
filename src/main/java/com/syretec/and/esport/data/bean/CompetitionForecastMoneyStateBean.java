/*
 * Pairs an int title with a select flag. The title is fixed by the constructor and has no setter;
 * select starts false and changes only through setSelect.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionForecastMoneyStateBean {
    private int title;
    private boolean select;

    public CompetitionForecastMoneyStateBean(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
