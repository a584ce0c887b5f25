/*
 * View contract for a place-picking step: it receives Country lists for countries and provinces, a
 * CountryEntity with a schenGenParam string for cities, one chosen Country as the result, or an
 * error message.
 */
package cn.teldevio.tongchuanmei.ui.dipei;

import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.List;

public interface IDipeiStepAdressActivityView extends IView {
    void setCountry(List<Country> data);
    void setProvince(List<Country> data);
    void setCityInfo(CountryEntity data, String schenGenParam);
    void setResult(Country datas);
    void showErrorMessage(String errorMessage);
}
